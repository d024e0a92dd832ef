/*
 * Holds a rectangle, four labels and an integer level, all set only through constructors.
 */
package app.segmentation;

public class SegmentModel {
    private Bounds bounds;
    private LabelSet options;
    private int level;

    /**
     * Stores the references as given and accepts null arguments.
     */
    public SegmentModel(Bounds bounds, LabelSet options, int level) {
        this.bounds = bounds;
        this.options = options;
        this.level = level;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public LabelSet getOptions() {
        return options;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Two corner points stored as given; nothing checks that x1 is below x2 or that y1 is below
     * y2.
     */
    public static class Bounds {
        private double x1;
        private double y1;
        private double x2;
        private double y2;

        public Bounds(double x1, double y1, double x2, double y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        public double getY2() {
            return y2;
        }

        public double getX2() {
            return x2;
        }

        public double getY1() {
            return y1;
        }

        public double getX1() {
            return x1;
        }
    }

    /**
     * Four label strings kept in constructor order.
     */
    public static class LabelSet {
        private String first;
        private String second;
        private String third;
        private String fourth;

        public LabelSet(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }
}
