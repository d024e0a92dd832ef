/*
 * Acts as an in-memory Android MenuItem, so code that builds or reads menu items can run without a
 * real Menu. Each setter stores into a private field and returns this same instance through apply,
 * which allows chained calls. Getters read those fields back, and the calls have no required
 * order. Resource-id setters resolve through the constructor's Context at call time, so the item
 * keeps the resolved text or drawable, not the id.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * MenuItem that only keeps ids, title, icon, flags and shortcuts;
 * every other operation throws.
 */
internal class MenuItemStub(
    private val context: Context,
    private val itemId: Int,
    private val groupId: Int,
    private val order: Int,
) : MenuItem {
    /**
     * Null until a setTitle overload runs, so getTitle can return null on a fresh item.
     */
    private var title: CharSequence? = null
    private var titleCondensed: CharSequence? = null
    /**
     * A fresh item reports visible and enabled, but neither checkable nor checked.
     */
    private var checked: Boolean = false
    private var visible: Boolean = true
    private var enabled: Boolean = true
    private var checkable: Boolean = false
    private var icon: Drawable? = null
    /**
     * Both shortcuts start as a space character, not the zero char, and the getters return that
     * space until a setter runs.
     */
    private var alphabeticShortcut: Char = ' '
    private var numericShortcut: Char = ' '
    /**
     * The three ids are fixed at construction and have no setters.
     */
    override fun getItemId(): Int = itemId
    override fun getGroupId(): Int = groupId
    override fun getOrder(): Int = order
    @Deprecated("")
    override fun isChecked(): Boolean = checked
    override fun isVisible(): Boolean = visible
    override fun isEnabled(): Boolean = enabled
    override fun getTitle(): CharSequence? = title
    override fun getIcon(): Drawable? = icon
    @Deprecated("")
    override fun hasSubMenu(): Boolean = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun getSubMenu(): SubMenu = throw RuntimeException("Not implemented")
    /**
     * Because apply returns the receiver, item.setTitle("A").setVisible(false) mutates one object.
     */
    override fun setTitle(title: CharSequence?) = apply { this.title = title }
    override fun setIcon(icon: Drawable?) = apply { this.icon = icon }
    @Deprecated("")
    override fun isCheckable(): Boolean = checkable
    override fun setVisible(visible: Boolean) = apply { this.visible = visible }
    override fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    @Deprecated("")
    override fun setCheckable(checkable: Boolean) = apply { this.checkable = checkable }
    @Deprecated("")
    override fun setChecked(checked: Boolean) = apply { this.checked = checked }
    @Deprecated("")
    override fun getIntent(): Intent = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setIntent(intent: Intent?) = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun getMenuInfo(): ContextMenu.ContextMenuInfo = throw RuntimeException("Not implemented")
    /**
     * The string is looked up once, here. An id the Context cannot resolve fails at this call,
     * through the platform's resource lookup.
     */
    override fun setTitle(@StringRes title: Int) = apply { this.title = context.getString(title) }
    @Deprecated("")
    override fun getAlphabeticShortcut(): Char = alphabeticShortcut
    /**
     * Loads through AppCompatResources so vector drawables also load on older API levels. The
     * drawable is fetched on each call and replaces any earlier icon.
     */
    override fun setIcon(@DrawableRes iconRes: Int) = apply { this.icon = AppCompatResources.getDrawable(context, iconRes) }
    @Deprecated("")
    override fun getNumericShortcut(): Char = numericShortcut
    @Deprecated("")
    override fun setAlphabeticShortcut(alphaChar: Char) = apply { this.alphabeticShortcut = alphaChar }
    @Deprecated("")
    override fun setNumericShortcut(numericChar: Char) = apply { this.numericShortcut = numericChar }
    @Deprecated("")
    override fun setShortcut(numericChar: Char, alphaChar: Char) =
        apply {
            // Writes both shortcuts at once; each single-shortcut setter changes only its own
            // field.
            this.numericShortcut = numericChar
            this.alphabeticShortcut = alphaChar
        }
    @Deprecated("")
    override fun getTitleCondensed(): CharSequence? = titleCondensed
    @Deprecated("")
    override fun setTitleCondensed(title: CharSequence?) = apply { this.titleCondensed = title }
    @Deprecated("")
    override fun setShowAsAction(actionEnum: Int) = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setShowAsActionFlags(actionEnum: Int): MenuItem = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setActionView(view: View?): MenuItem = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setActionView(@LayoutRes resId: Int): MenuItem = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun getActionView(): View = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun getActionProvider(): ActionProvider = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun expandActionView(): Boolean = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun collapseActionView(): Boolean = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun isActionViewExpanded(): Boolean = throw RuntimeException("Not implemented")
    @Deprecated("")
    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem = throw RuntimeException("Not implemented")
    /**
     * No click listener can be attached, so this item cannot dispatch clicks itself.
     */
    @Deprecated("")
    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem = throw RuntimeException("Not implemented")
}
