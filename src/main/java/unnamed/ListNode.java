/*
 * A singly linked list node holding an int value and a next reference. next is null until set, and
 * the accessors read or replace the fields directly.
 */
package unnamed;

public class ListNode {

    public static final int ZERO = 0;

    public static final int ONE = 1;

    public static final int ONE_ALIAS = 1;

    public int value;

    public ListNode next;

    public ListNode(int value) {

        this.value = value;
    }

    public ListNode getNext() {
        return next;
    }

    public int getValue() {
        return value;
    }

    public void setNext(ListNode next) {
        this.next = next;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
