/*
 * Gives a menu's title string id and, through getIconId, the item id that is opened first.
 */
package com.cyteria.cma.aepmobileapp.drawer;

interface DrawerMenuIds {
    int getIconId();

    int getTitleId();
}
