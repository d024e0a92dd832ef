/*
 * Builds a flow header view from XML attributes. The constructor inflates a layout into this
 * FrameLayout and reads the FlowScreenHeader styleable. It then configures the image, the banner
 * and a TextSwitcher from that one TypedArray. The switcher is wrapped in an AnimatedTextSwitcher
 * that fades in and out, and setText later swaps the header text through that wrapper. The three
 * factories are static, so every instance shares them.
 */
package com.cyteria.cma.aepmobileapp.view.flow;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.Styleables;
import com.cyteria.cma.aepmobileapp.utils.AnimatedTextSwitcher;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutParamsFactory;

/**
 * A short header which is common across all screens in a flow.
 * <p>
 * This header has 3 parts:
 * <ul>
 * <li>A banner</li>
 * <li>An image</li>
 * <li>A changing text</li>
 * </ul>
 */
public class FlowScreenHeader extends FrameLayout {

    private static final int USE_DEFAULT = -1;
    private static final int DEFAULT_BANNER_BACKGROUND_COLOR = Color.WHITE;
    private static final int DEFAULT_BANNER_TEXT_COLOR = Color.BLACK;
    static LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    static LayoutParamsFactory layoutParamsFactory = new LayoutParamsFactory();
    static AnimatedTextSwitcher.AnimatedTextSwitcherFactory textSwitcherWrapperFactory =
            new AnimatedTextSwitcher.AnimatedTextSwitcherFactory();
    /**
     * This is set only during construction, by setupTextSwitcher. setText depends on it being
     * non-null.
     */
    private AnimatedTextSwitcher textSwitcherWrapper = null;

    /**
     * The constructor for this view.
     */
    public FlowScreenHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // With attachToRoot true, the returned view is this header itself, and the setup methods
        // find their children from it.
        View view = inflater.inflate(2131558653, this, true);
        TypedArray arguments = context.obtainStyledAttributes(attrs, Styleables.FlowScreenHeader);
        setupImage(view, arguments);
        setupBanner(view, arguments);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        setupTextSwitcher(view, (Activity) context, arguments);
        // The TypedArray is recycled only after all three setup calls, because each of them reads
        // from it.
        arguments.recycle();
    }

    private void setupBanner(@NonNull View view, @NonNull TypedArray arguments) {
        View header = (ViewGroup)view.findViewById(R.id.header);
        // The banner background comes from attribute index 1 and is white when that attribute is
        // unset.
        header.setBackgroundColor(
            arguments.getColor(
                /* index= */ 1,
                /* defValue= */ DEFAULT_BANNER_BACKGROUND_COLOR));
        // If the attribute is unset, the result is USE_DEFAULT and the layout keeps its own
        // height. For example, 48dp becomes its pixel size and replaces only the height, keeping
        // the existing width.
        int height = arguments.getDimensionPixelSize(
                4,
                /* defValue= */ USE_DEFAULT);
        if (height != USE_DEFAULT) {
            ViewGroup.LayoutParams layoutParameters = header.getLayoutParams();
            ViewGroup.LayoutParams customHeightLayoutParameters =
                layoutParamsFactory.createLayoutParams(layoutParameters.width, height);
            header.setLayoutParams(customHeightLayoutParameters);
        }
    }

    private void setupImage(@NonNull View view,
                            @NonNull TypedArray arguments) {
        ImageView image = (ImageView) view.findViewById(R.id.flow_screen_header_image);
        // An unset attribute at index 2 gives a null drawable, which leaves the image empty.
        image.setImageDrawable(arguments.getDrawable(2));
    }

    /**
     * This is the layout part so we can suppress the sonar violation:
     * Take steps to ensure that the code in this method will only be executed in the UI Thread.
     */
    @SuppressWarnings("squid:S1808")
    private void setupTextSwitcher(@NonNull View view,
                                   Activity activity,
                                   @NonNull TypedArray arguments) {
        TextSwitcher textSwitcher = (TextSwitcher) view.findViewById(R.id.flow_screen_header_text);
        this.textSwitcherWrapper = textSwitcherWrapperFactory.create(textSwitcher, activity,
                android.R.anim.fade_in, android.R.anim.fade_out);
        int textColor = arguments.getColor(3,
                DEFAULT_BANNER_TEXT_COLOR);
        // Both the current and the next child are styled, so the colour and vertical centring
        // survive every text swap.
        styleTextView(textSwitcher, textSwitcher.getCurrentView(), textColor);
        styleTextView(textSwitcher, textSwitcher.getNextView(), textColor);
    }

    private void styleTextView(TextSwitcher textSwitcher, View currentView, int textColor) {
        TextView currentTextView = (TextView) currentView;
        currentTextView.setTextColor(textColor);
        currentTextView.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams oldLayoutParameters = currentTextView.getLayoutParams();
        // The zero sizes are overwritten at once. The text fills the switcher's height and keeps
        // its old width.
        FrameLayout.LayoutParams newLayoutParams =
                new FrameLayout.LayoutParams(0,0);
        newLayoutParams.width = oldLayoutParameters.width;
        newLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        currentTextView.setLayoutParams(newLayoutParams);
    }

    /**
     * Sets the text of the header.
     *
     * @param textId String id of the text.
     */
    public void setText(@StringRes int textId) {
        textSwitcherWrapper.setText(textId);
    }


}
