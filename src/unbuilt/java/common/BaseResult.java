package common;

/**
 * resultCode is fixed at construction, while selected can change. Style defaults are set here,
 * after StyledItem's constructor has run.
 */
public abstract class BaseResult extends StyledItem {
    public final int resultCode;
    public boolean selected;

    public BaseResult(int resultCode) {
        this.resultCode = resultCode;
        gravity = 17;
        textSize = 15.0F;
        textColorRes = 2131099715;
    }
}
