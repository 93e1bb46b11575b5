/*
 * Immutable value holding a player state code, a playing flag, an int hasNext field and a current
 * position, with equality and hashing over all four fields. copy$default builds a changed copy and
 * leaves the original untouched.
 */
package com.galveria.airadio.media.play;

public final class PlayViewState {
    public final long currentPosition;
    public final int hasNext;
    public final boolean isPlaying;
    public final int playerState;

    /** Copies the state, taking each value whose bit is set in the mask from the given state instead. */
    public static PlayViewState copy$default(PlayViewState playViewState, int playerState, boolean isPlaying, int hasNext, long currentPosition, int mask) {
        // For example, mask 9 sets bits 1 and 8, so the copy keeps playerState and currentPosition
        // from the source while isPlaying and hasNext come from the arguments.
        if ((mask & 1) != 0) {
            playerState = playViewState.playerState;
        }
        if ((mask & 2) != 0) {
            isPlaying = playViewState.isPlaying;
        }
        if ((mask & 4) != 0) {
            hasNext = playViewState.hasNext;
        }
        if ((mask & 8) != 0) {
            currentPosition = playViewState.currentPosition;
        }
        return new PlayViewState(playerState, isPlaying, hasNext, currentPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayViewState)) {
            return false;
        }
        PlayViewState playViewState = (PlayViewState) obj;
        return this.playerState == playViewState.playerState && this.isPlaying == playViewState.isPlaying && this.hasNext == playViewState.hasNext && this.currentPosition == playViewState.currentPosition;
    }

    @Override
    public final int hashCode() {
        // The 1231 and 1237 terms match Boolean.hashCode, and the position's high and low 32 bits
        // are XORed as in Long.hashCode, so equal states always hash equally.
        return (((((this.playerState * 31) + (this.isPlaying ? 1231 : 1237)) * 31) + this.hasNext) * 31) + (int) (this.currentPosition ^ (this.currentPosition >>> 32));
    }

    public PlayViewState(int playerState, boolean isPlaying, int hasNext, long currentPosition) {
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.hasNext = hasNext;
        this.currentPosition = currentPosition;
    }

    @Override
    public final String toString() {
        return "PlayViewState(playerState=" + this.playerState + ", isPlaying=" + this.isPlaying + ", hasNext=" + this.hasNext + ", currentPosition=" + this.currentPosition + ')';
    }
}
