package unnamed;

import android.support.v4.app.Fragment;

import com.tuya.smart.android.mvp.presenter.BasePresenter;

public class acx extends BasePresenter {

    public native Fragment a(int id);
}
