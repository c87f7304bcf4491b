/*
 * Holds one quote frame as text: the contract and its open, close, high, low and last prices, read
 * through getters only. Callers must parse the strings before doing any arithmetic.
 */
package com.gartetro.base.entity;

/** One frame of the quote socket: a product's prices. */
public class SocketResultEntity {
    private String contract;
    private String open;
    private String close;
    private String high;
    private String low;
    private String last;

    public String getContract() {
        return contract;
    }

    public String getOpen() {
        return open;
    }

    public String getClose() {
        return close;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getLast() {
        return last;
    }
}
