package com.soldeno.lysn.domains;

/**
 * A word the server bans in a community; the lists of them are only counted and handed on.
 */
public class BanWord {
}
