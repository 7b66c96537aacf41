/*
 * Stand-in for android-transcoder's format strategy (net.ypresto.androidtranscoder, not served by
 * any registry): the output formats a transcode asks for. See MediaTranscoder.
 */
package net.ypresto.androidtranscoder.format;

import android.media.MediaFormat;

public interface MediaFormatStrategy {
    /** The video format to encode to, or null to pass the track through. */
    MediaFormat getVideoFormat(MediaFormat inputFormat);

    /** The audio format to encode to, or null to pass the track through. */
    MediaFormat getAudioFormat(MediaFormat inputFormat);
}
