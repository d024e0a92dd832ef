package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.graphics.Point;
import android.view.SurfaceView;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.google.android.gms.common.images.Size;

/**
 * Calculates whether a meter barcode detection is contained by the
 * focus frame. It accounts for the resolution differences between the portrait
 * preview and the landscape native sensor resolution
 */
public class BarcodeLocationTranslator {
    private final SurfaceView canvasFrame;
    private final CmaLinearLayout focusFrame;
    private final Size landscapedResolution;

    public BarcodeLocationTranslator(SurfaceView canvasFrame, CmaLinearLayout focusFrame,
                                     Size landscapedResolution) {
        this.canvasFrame = canvasFrame;
        this.focusFrame = focusFrame;
        this.landscapedResolution = landscapedResolution;
    }

    /**
     * Camera x maps onto canvas width through the sensor height, e.g. canvas width 720, sensor
     * 1280x960: 720 / 960 * 400 = 300. The float cast comes before the division; integer division
     * would give 0 whenever the canvas is smaller than the sensor.
     */
    private float scaleX(float horizontal) {

        //android camera is landscape, but depicted horizontally
        //canvas is drawn to portrait
        //barcode's horizontal axis is landscape
        //which therefore maps to the vertical axis for a portrait canvas
        return (float) canvasFrame.getWidth() / landscapedResolution.getHeight() * horizontal;
    }

    /**
     * E.g. canvas height 960, sensor width 1280, y = 640 gives 960 / 1280 * 640 = 480.
     */
    private float scaleY(float vertical) {
        //android camera is landscape, but depicted horizontally
        //canvas is drawn to portrait
        //barcode's vertical axis is landscape
        //which therefore maps to the horizontal axis for a portrait canvas
        return (float) canvasFrame.getHeight() / landscapedResolution.getWidth() * vertical;
    }

    /**
     * True only if every corner lies strictly inside the frame; a point on an edge counts as
     * outside. A null array gives false, but an empty array gives true.
     */
    public boolean isInFocusFrame(Point[] cornerPoints) {

        if (cornerPoints == null) {
            return false;
        }

        boolean contained = true;
        for (Point cornerPoint : cornerPoints) {

            int[] focusframeLocation = new int[2];
            focusFrame.getLocationInWindow(focusframeLocation);

            int leftEdge = focusframeLocation[0];
            int rightEdge = leftEdge + focusFrame.getWidth();
            int topEdge = focusframeLocation[1];
            int bottomEdge = topEdge + focusFrame.getHeight();

            float scaledX = scaleX(cornerPoint.x);
            float scaledY = scaleY(cornerPoint.y);

            if (
                    !(scaledX < rightEdge && scaledX > leftEdge && scaledY > topEdge && scaledY <
                            bottomEdge)) {
                contained = false;
            }

        }

        return contained;
    }
}
