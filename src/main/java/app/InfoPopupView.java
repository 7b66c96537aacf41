/*
 * Popup layout that inflates popup_info into itself and binds the message TextView and the OK
 * button. On show() it runs a confetti stream on a KonfettiView that ViewTimeSupplier looks up
 * lazily. All three constructors repeat the same setup after their matching super call. The
 * confetti uses eight colour resources from getColors, square and circle particles of three
 * masses, and starts from a strip just above the top edge.
 */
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
import kotlin.Lazy;
import kotlin.LazyKt;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import androidx.core.content.ContextCompat;

public final class InfoPopupView extends BasePopupLayout {
    /**
     * Assigned from btn_ok in every constructor. It is non-null after construction, because
     * checkNotNullExpressionValue throws NullPointerException otherwise.
     */
    public View btnOK;

    public TextView msgView;

    public final void setMsgView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        this.msgView = textView;
    }

    /**
     * The view is found on the first show() and reused on later calls. The lookup runs after
     * inflation, never during construction.
     */
    private final Lazy<KonfettiView> timeLazy;

    public final void setBtnOK(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.btnOK = view;
    }

    public InfoPopupView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // Creating the Lazy does not call findViewById yet; the supplier only keeps a reference to
        // this view.
        ViewTimeSupplier supplier = new ViewTimeSupplier(this);
        Intrinsics.checkNotNullParameter(supplier, "");
        this.timeLazy = LazyKt.lazy(supplier);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.popup_info, this);
        View findViewById = findViewById(R.id.txt_msg);
        // Fails construction with NullPointerException if the inflated layout has no txt_msg view.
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
        this.timeLazy = LazyKt.lazy(supplier);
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
        this.timeLazy = LazyKt.lazy(supplier);
        LayoutInflater.from(getContext()).inflate(R.layout.popup_info, this);
        View findViewById = findViewById(R.id.txt_msg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        setMsgView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        setBtnOK(findViewById2);
    }

    public final void show() {
        // First access runs ViewTimeSupplier. A missing view throws here before any particle
        // settings are made.
        Object view = this.timeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "");

        // The confetti of the served konfetti library (the first commit holds its setters inlined).
        ParticleSystem emitter = new ParticleSystem((KonfettiView) view);
        List<Integer> colors = getColors();
        emitter.addColors(colors);
        // Angles run from 0 to 359 degrees (the library takes them in degrees and keeps radians),
        // so particles fly in every direction.
        emitter.setDirection(0.0, 359.0);
        // Speeds range from 0 to 5, so some particles barely move while others spread out.
        emitter.setSpeed(0.0f, 5.0f);
        // Each particle lives 3000 ms and fades out at the end instead of vanishing.
        emitter.setTimeToLive(3000L);
        emitter.setFadeOutEnabled(true);
        // Each Size has size 6 and a mass of 20, 40 or 60, so the particles differ in how they
        // fall, not in how big they look.
        ParticleSystem configured = emitter.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE).addSizes(new Size(6, 20.0f), new Size(6, 40.0f), new Size(6, 60.0f));
        Float valueOf2 = Float.valueOf(AppUtils.getScreenWidth(getContext()) + 50.0f);
        Float valueOf3 = Float.valueOf(-50.0f);
        // x spans from 50 left of the screen to 50 past its width, and y is fixed at -50. For
        // example, a width of 1080 gives x from -50 to 1130 along a line just above the top edge.
        configured.setPosition(-50.0f, valueOf2, -50.0f, valueOf3);
        // Emits 50 particles per second for 180000 ms, which is three minutes and up to 9,000
        // particles in all.
        configured.streamFor(50, 180000L);
    }

    /**
     * Resolves eight colour resources against the current context, so theme-specific values apply.
     * Arrays.asList returns a fixed-size list, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    private final List<Integer> getColors() {
        Integer[] numArr = new Integer[8];
        numArr[0] = ContextCompat.getColor(getContext(), 2131099756);
        numArr[1] = ContextCompat.getColor(getContext(), 2131099757);
        numArr[2] = ContextCompat.getColor(getContext(), 2131099758);
        numArr[3] = ContextCompat.getColor(getContext(), 2131099759);
        numArr[4] = ContextCompat.getColor(getContext(), 2131099760);
        numArr[5] = ContextCompat.getColor(getContext(), 2131099761);
        numArr[6] = ContextCompat.getColor(getContext(), 2131099762);
        numArr[7] = ContextCompat.getColor(getContext(), 2131099763);
        Intrinsics.checkNotNullParameter(numArr, "");
        Intrinsics.checkNotNullParameter(numArr, "");

        List<Integer> asList = Arrays.asList(numArr);
        Intrinsics.checkNotNullExpressionValue(asList, "");
        return asList;
    }
}
