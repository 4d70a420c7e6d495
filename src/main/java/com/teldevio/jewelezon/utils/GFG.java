package com.teldevio.jewelezon.utils;

/**
 * HomeActivity creates this and calls main() after setting up its menu grid. Nothing in the app
 * says what main() should do, and its result is not used, so it does nothing.
 */
public class GFG {
    public void main() {
    }
}
