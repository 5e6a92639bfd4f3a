// Stand-in for the outside list-choice library's CheckableItem (not served by any registry):
// one entry of a single-choice list, its title and whether it is checked.
package common.ui.list.choice.model;

public class CheckableItem {

    public final String title;
    public boolean checked;

    public CheckableItem(String title) {
        this.title = title;
    }
}
