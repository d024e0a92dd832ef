package com.cyteria.cma.aepmobileapp.bus.menunavigation;

import lombok.Data;

/**
 * This event provides a mechanism for communicating navigation
 * between the menu, activities and fragments.
 */
@Data
public class MenuItemNavigationEvent {
    private final int menuItemId;

    public MenuItemNavigationEvent(final int menuItemId) {
        this.menuItemId = menuItemId;
    }

}
