/*
 * Drives Jetpack Compose screens in Robolectric tests through their semantics trees instead of
 * their views. Each public call rebuilds a flat, depth-first list of unmerged semantics nodes from
 * the activity window and from every dialog that is showing. It then either reads texts from that
 * list or invokes the click or set-text action of the first matching node, and settles the main
 * looper after acting. A failed search raises an AssertionError that includes the screen's current
 * texts.
 */
package com.cyteria.cma.aepmobileapp.okta;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.cyteria.cma.aepmobileapp.testing.AppHarness;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A Compose screen as a user sees and works it in a test: its texts, fields and clickable nodes. */
public final class ComposeScreen {
    /**
     * Only this activity's window is searched directly; dialogs are added through Robolectric's
     * list of shown dialogs.
     */
    private final Activity activity;

    public ComposeScreen(Activity activity) {
        this.activity = activity;
    }

    /** The texts the screen shows (texts, field contents, content descriptions), one a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        // The nodes are unmerged, so a label can appear on both a container and its child, and the
        // output may repeat a line.
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration c = node.getConfig();
            List<AnnotatedString> text = get(c, SemanticsProperties.INSTANCE.getText());
            if (text != null) for (AnnotatedString t : text) out.append(t.getText()).append('\n');
            AnnotatedString edit = get(c, SemanticsProperties.INSTANCE.getEditableText());
            if (edit != null) out.append(edit.getText()).append('\n');
            List<String> desc = get(c, SemanticsProperties.INSTANCE.getContentDescription());
            if (desc != null) for (String d : desc) out.append(d).append('\n');
        }
        return out.toString();
    }

    /** Clicks the clickable node that shows the text (or holds a node that does). */
    public void click(String text) {
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Matching goes through shows, so a clickable container whose descendant carries the
            // label also counts. Parents come before children in the list, so the outermost
            // clickable match wins.
            if (click != null && click.getAction() != null && shows(node, text)) {
                click.getAction().invoke();
                AppHarness.settle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows \"" + text + "\" in:\n" + texts());
    }

    /** Clicks the first clickable node after the one that shows the text (a row's switch or box). */
    public void clickNextTo(String text) {
        // The flag is set only after the click check, so the labelled node itself is never
        // clicked. The click goes to the next clickable node in depth-first order, such as the
        // switch that follows a row's label.
        boolean seen = false;
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (seen && click != null && click.getAction() != null) {
                click.getAction().invoke();
                AppHarness.settle();
                return;
            }
            // showsItself is used instead of shows, so a container that merely holds the label
            // does not set the flag before its own children are visited.
            seen |= showsItself(node, text);
        }
        throw new AssertionError("nothing clickable after \"" + text + "\" in:\n" + texts());
    }

    /** Types into the n-th text field on screen (from 0). */
    public void type(int field, String value) {
        int i = 0;
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            // The counter advances only for nodes that have a set-text action, because the &&
            // short-circuits. With field 1, the first editable node moves i to 1 and the second
            // one receives the text.
            if (set != null && i++ == field) {
                // The empty span and paragraph lists build a plain string with no styling.
                set.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                AppHarness.settle();
                return;
            }
        }
        throw new AssertionError("no text field " + field + " in:\n" + texts());
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (showsItself(node, text)) return true;
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }

    private static boolean showsItself(SemanticsNode node, String text) {
        SemanticsConfiguration c = node.getConfig();
        List<AnnotatedString> t = get(c, SemanticsProperties.INSTANCE.getText());
        // The comparison is case-insensitive but covers the whole string, so "Submit" matches
        // "SUBMIT" but not "Submit now".
        if (t != null) for (AnnotatedString s : t) if (s.getText().equalsIgnoreCase(text)) return true;
        List<String> d = get(c, SemanticsProperties.INSTANCE.getContentDescription());
        if (d != null) for (String s : d) if (s.equalsIgnoreCase(text)) return true;
        return false;
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        // The activity's roots are listed first and showing dialogs after them, so a label found
        // on both the screen and a dialog resolves to the screen's node.
        collectRoots(activity.getWindow().getDecorView(), out);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collectRoots(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collectRoots(View view, List<SemanticsNode> out) {
        // A Compose root contributes its whole semantics tree, and the ViewGroup check below still
        // walks its child views.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectRoots(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        // The contains check makes an absent property come back as null instead of looking up a
        // missing key, so callers only need a null test.
        return config.contains(key) ? config.get(key) : null;
    }
}
