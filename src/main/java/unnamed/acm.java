package unnamed;

import com.tuya.smart.android.mvp.presenter.BasePresenter;

public class acm extends BasePresenter {
}
