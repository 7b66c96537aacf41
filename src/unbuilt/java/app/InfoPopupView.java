package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import o.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;

/**
 * Popup built from popup_info with a message text and an OK button. The particle view is looked up
 * lazily on the first show().
 */
public final class InfoPopupView extends BasePopupLayout {
    public View btnOK;

    public TextView msgView;

    public final void setMsgView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        this.msgView = textView;
    }

    private final LazyValue<ParticleView> timeLazy;

    public final void setBtnOK(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.btnOK = view;
    }

    public InfoPopupView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        ViewTimeSupplier supplier = new ViewTimeSupplier(this);
        Intrinsics.checkNotNullParameter(supplier, "");
        // Each constructor creates the holder before inflating. This works because the lookup runs
        // only on the first getValue(), after the layout exists.
        this.timeLazy = new LazyHolder<ParticleView>(supplier);
        LayoutInflater.from(getContext()).inflate(R.layout.popup_info, this);
        View findViewById = findViewById(R.id.txt_msg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        setMsgView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        setBtnOK(findViewById2);
    }

    public InfoPopupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        ViewTimeSupplier supplier = new ViewTimeSupplier(this);
        Intrinsics.checkNotNullParameter(supplier, "");
        this.timeLazy = new LazyHolder<ParticleView>(supplier);
        LayoutInflater.from(getContext()).inflate(R.layout.popup_info, this);
        View findViewById = findViewById(R.id.txt_msg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        setMsgView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        setBtnOK(findViewById2);
    }

    public InfoPopupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        ViewTimeSupplier supplier = new ViewTimeSupplier(this);
        Intrinsics.checkNotNullParameter(supplier, "");
        this.timeLazy = new LazyHolder<ParticleView>(supplier);
        LayoutInflater.from(getContext()).inflate(R.layout.popup_info, this);
        View findViewById = findViewById(R.id.txt_msg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        setMsgView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        setBtnOK(findViewById2);
    }

    public final void show() {
        // The first call here performs the findViewById lookup. Later calls reuse the held view.
        Object view = this.timeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "");

        ParticleEmitter emitter = new ParticleEmitter((ParticleView) view);
        List<Integer> colors = getColors();
        emitter.colors = CollectionUtils.toIntArray((Collection) colors);
        VelocitySettings velocity = emitter.velocity;
        // Angles run from 0 to 359 degrees, converted to radians, so particles fly in every
        // direction.
        velocity.minAngle = Math.toRadians(0.0);
        velocity.maxAngle = Math.toRadians(359.0);
        velocity.minSpeed = 0.0f;
        VelocitySettings velocity2 = emitter.velocity;
        Float valueOf = Float.valueOf(5.0f);
        Intrinsics.checkNotNull(valueOf);
        // A negative maximum speed would be clamped to 0. Here 5 stays 5.
        if (valueOf.floatValue() < 0.0f) {
            valueOf = Float.valueOf(0.0f);
        }
        velocity2.maxSpeed = valueOf;
        // Each particle lives 3000 ms and fades out.
        emitter.lifetime.durationMillis = 3000L;
        emitter.lifetime.fadeOut = true;
        ParticleEmitter configured = emitter.addShapes(ParticleShape.SQUARE, ParticleShape.CIRCLE).addSizes(new ParticleSize(6, 20.0f), new ParticleSize(6, 40.0f), new ParticleSize(6, 60.0f));
        // Particles are emitted along a strip 50 px beyond each side edge, with x and y minimums
        // of -50. maxY is also -50, so every particle starts just above the top edge. On a 1080 px
        // wide screen, maxX is 1130.
        Float valueOf2 = Float.valueOf(AppUtils.getScreenWidth(getContext()) + 50.0f);
        Float valueOf3 = Float.valueOf(-50.0f);
        EmitterPosition position = configured.position;
        position.minX = -50.0f;
        position.maxX = valueOf2.floatValue();
        EmitterPosition position2 = configured.position;
        position2.minY = -50.0f;
        position2.maxY = valueOf3.floatValue();
        configured.start(ParticleStream.configure(new ParticleStream(), 50, 180000L));
    }

    /**
     * Returns eight colors in a fixed order. Arrays.asList gives a fixed-size list backed by the
     * array, so adding or removing elements throws.
     */
    private final List<Integer> getColors() {
        Integer[] numArr = new Integer[8];
        numArr[0] = ColorUtils.getColor(getContext(), 2131099756);
        numArr[1] = ColorUtils.getColor(getContext(), 2131099757);
        numArr[2] = ColorUtils.getColor(getContext(), 2131099758);
        numArr[3] = ColorUtils.getColor(getContext(), 2131099759);
        numArr[4] = ColorUtils.getColor(getContext(), 2131099760);
        numArr[5] = ColorUtils.getColor(getContext(), 2131099761);
        numArr[6] = ColorUtils.getColor(getContext(), 2131099762);
        numArr[7] = ColorUtils.getColor(getContext(), 2131099763);
        Intrinsics.checkNotNullParameter(numArr, "");
        Intrinsics.checkNotNullParameter(numArr, "");

        List<Integer> asList = Arrays.asList(numArr);
        Intrinsics.checkNotNullExpressionValue(asList, "");
        return asList;
    }
}
