/*
 * Names five input modes: none, keyboard, keyboard menu, PUNG and emoticon.
 */
package app;

public enum InputMode {
    NONE,
    KEYBOARD,
    KEYBOARDMENU,
    PUNG,
    EMOTICON
}
