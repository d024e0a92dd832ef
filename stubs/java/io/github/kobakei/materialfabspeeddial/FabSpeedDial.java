// Stand-in for the FabSpeedDial widget (io.github.kobakei.materialfabspeeddial; not served by any
// registry), under the short member names its callers use: a main FloatingActionButton (showing the
// drawable named by the layout attribute "fab_fabDrawable") with a column of items above it, made from
// the menu resource named by the layout attribute "fab_menu".
// k() opens, g() closes, j() tells whether it is open; f(listener) hears each open (true) and
// close (false); e(listener) hears item taps as (item button, item label, menu item id), after
// which the dial closes. The main button opens and closes the dial unless the caller sets its own
// click listener on getMainFab().
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class FabSpeedDial extends LinearLayout {

    private final FloatingActionButton mainFab;
    private final LinearLayout itemsView;
    private final List<Function1<Boolean, Unit>> stateListeners = new ArrayList<>();
    private final List<Function3<FloatingActionButton, TextView, Integer, Unit>> itemListeners = new ArrayList<>();
    private boolean open;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(VERTICAL);
        itemsView.setGravity(Gravity.END);
        itemsView.setVisibility(GONE);
        addView(itemsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainFab = new FloatingActionButton(context);
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.gravity = Gravity.END;
        addView(mainFab, fabParams);
        mainFab.setOnClickListener(v -> {
            if (open) {
                g();
            } else {
                k();
            }
        });
        int fabDrawable = resource(attrs, "fab_fabDrawable");
        if (fabDrawable != 0) {
            mainFab.setImageResource(fabDrawable);
        }
        int menuResource = resource(attrs, "fab_menu");
        if (menuResource != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuResource, menu);
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    addItem(menu.getItem(i));
                }
            }
        }
    }

    public FloatingActionButton getMainFab() {
        return mainFab;
    }

    /** Adds a listener told (item button, item label, menu item id) when an item is tapped. */
    public void e(Function3<FloatingActionButton, TextView, Integer, Unit> listener) {
        itemListeners.add(listener);
    }

    /** Adds a listener told true when the dial opens and false when it closes. */
    public void f(Function1<Boolean, Unit> listener) {
        stateListeners.add(listener);
    }

    /** Closes the dial. */
    public void g() {
        setOpen(false);
    }

    /** Whether the dial is open. */
    public boolean j() {
        return open;
    }

    /** Opens the dial. */
    public void k() {
        setOpen(true);
    }

    private void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        itemsView.setVisibility(open ? VISIBLE : GONE);
        for (Function1<Boolean, Unit> listener : new ArrayList<>(stateListeners)) {
            listener.invoke(open);
        }
    }

    private static int resource(AttributeSet attrs, String name) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /** A row of the item's title and a small button with its icon. */
    private void addItem(MenuItem item) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView label = new TextView(context);
        label.setText(item.getTitle());
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setSize(FloatingActionButton.SIZE_MINI);
        fab.setImageDrawable(item.getIcon());
        fab.setContentDescription(item.getTitle());
        row.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(fab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        View.OnClickListener onTap = v -> {
            for (Function3<FloatingActionButton, TextView, Integer, Unit> listener : new ArrayList<>(itemListeners)) {
                listener.invoke(fab, label, item.getItemId());
            }
            g();
        };
        fab.setOnClickListener(onTap);
        label.setOnClickListener(onTap);
        itemsView.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
