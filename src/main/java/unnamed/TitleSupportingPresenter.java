package unnamed;

/**
 * A toolbar presenter that lets the RN "title" prop replace its title.
 */
public interface TitleSupportingPresenter extends ToolbarPresenter {
}
