package com.gartetro.buy.entity;

/**
 * EventBus event: the market of the shown product rests (true) or trades (false).
 */
public class LightRestEvent {
    private final boolean rest;

    public LightRestEvent(boolean rest) {
        this.rest = rest;
    }

    public boolean isRest() {
        return rest;
    }
}
