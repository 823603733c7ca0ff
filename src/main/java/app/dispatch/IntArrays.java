package app.dispatch;

public abstract class IntArrays {
    /**
     * Holds the values 1 to 18 in order.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    public static boolean equalsValue(int $this$equals, int other) {
        if ($this$equals != 0) {
            return $this$equals == other;
        }

        // Zero is rejected by throwing NullPointerException.
        throw null;
    }

    public static void throwCastFailure(BaseState $this$throwCastFailure) {
        throw new ClassCastException();
    }

    /**
     * Returns one less, for example 5 to 4. Zero throws NullPointerException.
     */
    public static int decrement(int $this$decrement) {
        if ($this$decrement != 0) {
            return $this$decrement - 1;
        }

        throw null;
    }

    /**
     * Returns the first length values, so 3 gives {1, 2, 3}. A length above 18 or below zero
     * throws.
     */
    public static int[] copyOfSequence(int length) {
        int[] array = new int[length];
        System.arraycopy(sequence, 0, array, 0, length);
        return array;
    }
}
