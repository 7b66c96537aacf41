package moim;

/** Whether a moim's settings are kept on the device: only a real moim (a positive index) has them. */
final class MoimSettingChecker {
    private MoimSettingChecker() {
    }

    static boolean hasSetting(long moimIdx) {
        return moimIdx > 0L;
    }
}
