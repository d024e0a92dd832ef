/*
 * Named, serializable list type of found-account entries, usable like any ArrayList.
 */
package account;

import java.io.Serializable;
import java.util.ArrayList;

public class EntryList extends ArrayList<CmaFoundAccount> implements Serializable {
}
