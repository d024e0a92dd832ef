package com.cyteria.cma.aepmobileapp;

/**
 * Helper object to reference styleable attributes
 */
public final class Styleables {

    /**
     * Attributes that can be used with a validating enum {@link android.widget.Spinner}
     */
    public static final int[] ValidatingEnumSpinner = {
            R.attr.enum_class,
            R.attr.hint_value_id
    };

    /**
     * Index of the enum class attribute within {@link #ValidatingEnumSpinner}
     */
    public static final int ValidatingEnumSpinner_enum_class = 0;
    /**
     * Index of the hint value id attribute within {@link #ValidatingEnumSpinner}
     */
    public static final int ValidatingEnumSpinner_hint_value_id = 1;

    /**
     * Attributes that can be used with a view to represent the progress of a stepwise workflow
     */
    public static final int[] StepwiseProgressBar = {
            R.attr.currentStep,
            R.attr.totalSteps,
    };

    /**
     * Index of the current step attribute within {@link #StepwiseProgressBar}
     */
    public static final int StepwiseProgressBar_currentStep = 0;
    /**
     * Index of the total steps attribute within {@link #StepwiseProgressBar}
     */
    public static final int StepwiseProgressBar_totalSteps = 1;

    /**
     * Attributes that can be used with a flow screen header view
     */
    public static final int[] FlowScreenHeader = {
            R.attr.appbar_text,
            R.attr.banner_background,
            R.attr.banner_image_src,
            R.attr.banner_text_color,
            R.attr.header_height
    };

    /**
     * Index of the app bar text attribute within {@link #FlowScreenHeader}
     */
    public static final int FlowScreenHeader_appbar_text = 0;
    /**
     * Index of the banner background attribute within {@link #FlowScreenHeader}
     */
    public static final int FlowScreenHeader_banner_background = 1;
    /**
     * Index of the banner image source attribute within {@link #FlowScreenHeader}
     */
    public static final int FlowScreenHeader_banner_image_src = 2;
    /**
     * Index of the banner text color attribute within {@link #FlowScreenHeader}
     */
    public static final int FlowScreenHeader_banner_text_color = 3;
    /**
     * Index of the header height attribute within {@link #FlowScreenHeader}
     */
    public static final int FlowScreenHeader_header_height = 4;

    /**
     * Attributes that can be used with the View {@link AccountHolderView}.
     */
    public static final int[] AccountHolderView = {R.attr.header_icon};

    /**
     * Index of the header icon attribute within AccountHolderView. Every index constant here must
     * equal its attribute's position in the matching array. Reordering an array without updating
     * its indices reads the wrong attribute.
     */
    public static final int AccountHolderView_header_icon = 0;
}
