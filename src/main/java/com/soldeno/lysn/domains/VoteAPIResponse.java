package com.soldeno.lysn.domains;

/**
 * Payload of the vote API replies: the vote as the server now holds it.
 */
public class VoteAPIResponse {
    private Vote vote;

    public Vote getVote() {
        return vote;
    }
}
