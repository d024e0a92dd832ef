/*
 * Four int constants with consecutive values. As static final literals they are inlined into
 * referencing classes at compile time, so changing one requires recompiling those classes.
 */
package app.resources;

public final class ResourceIds {
    public final static int firstResourceId = 2131558472;
    public final static int secondResourceId = 2131558473;
    public final static int thirdResourceId = 2131558474;
    public final static int fourthResourceId = 2131558475;
}
