/*
 * Media format strategy for the transcoder. For video, it fits the source's display size (or coded
 * size) into a 1280x720 landscape or 720x1280 portrait box and describes an H.264 output at 2
 * Mbit/s and 30 fps. For audio it builds an AAC format only when both audio fields are set. Both
 * are final -1, so `getAudioFormat` always returns null.
 */
package o;

import android.media.MediaFormat;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

public final class TranscodeFormats implements MediaFormatStrategy {
    private final int audioBitrate = -1;
    private final int audioChannels = -1;
    private final int videoBitrate = 2000000;

    @Override
    public final MediaFormat getVideoFormat(MediaFormat mediaFormat) {
        int width = mediaFormat.getInteger("width");
        if (mediaFormat.containsKey("display-width")) {
            width = mediaFormat.getInteger("display-width");
        }
        int height = mediaFormat.getInteger("height");
        if (mediaFormat.containsKey("display-height")) {
            height = mediaFormat.getInteger("display-height");
        }
        // Scale to fit within 1280x720 (or 720x1280), keeping the aspect ratio
        int outWidth = 720;
        int outHeight = 1280;
        // Landscape example: 1920x1080 gives 1920*720/1080 = 1280, which fits, so the output is
        // 1280x720. For 4000x1000 the scaled width is 2880, which is over 1280, so the height
        // becomes 1000*1280/4000 = 320 and the output is 1280x320.
        if (width >= height) {
            outWidth = (width * 720) / height;
            if (outWidth > 1280) {
                outHeight = (height * 1280) / width;
                outWidth = 1280;
            } else {
                outHeight = 720;
            }
        } else {
            // Portrait example: 1080x1920 gives 1920*720/1080 = 1280, which fits, so the output is
            // 720x1280.
            int scaledHeight = (height * 720) / width;
            if (scaledHeight > 1280) {
                outWidth = (width * 1280) / height;
            } else {
                outHeight = scaledHeight;
            }
        }
        // Halving and shifting back rounds each side down to an even number, for example 321
        // becomes 320.
        MediaFormat outputFormat = MediaFormat.createVideoFormat("video/avc", ((outWidth / 2) << 1), ((outHeight / 2) << 1));
        outputFormat.setInteger("bitrate", this.videoBitrate);
        outputFormat.setInteger("frame-rate", 30);
        // This key is measured in seconds, so a sync frame is requested every 3 seconds.
        outputFormat.setInteger("i-frame-interval", 3);
        outputFormat.setInteger("profile", 1);
        outputFormat.setInteger("level", 256);
        outputFormat.setInteger("color-format", 2130708361);
        return outputFormat;
    }

    @Override
    public final MediaFormat getAudioFormat(MediaFormat mediaFormat) {
        MediaFormat mediaFormat2 = null;
        if (!(this.audioBitrate == -1 || this.audioChannels == -1)) {
            mediaFormat2 = MediaFormat.createAudioFormat("audio/mp4a-latm", mediaFormat.getInteger("sample-rate"), this.audioChannels);
            mediaFormat2.setInteger("aac-profile", 2);
            mediaFormat2.setInteger("bitrate", this.audioBitrate);
        }
        return mediaFormat2;
    }
}
