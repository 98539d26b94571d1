/*
 * Lists the three calls a toolbar makes on its panel: the title, whether to hide the right menu,
 * and the detail action.
 */
package unnamed;

/**
 * What the RN toolbar manager asks of the panel behind it.
 */
public interface ToolbarPresenter {
    String getTitle();

    boolean isRightMenuHidden();

    void gotoDetail();
}
