/*
 * Base for presenters of one share's detail screen. It reads the share id from the activity's
 * intent, with 0 when the extra is absent, and offers a rename dialog. Subclasses load the share
 * in getShareInfo and carry out the rename in renameShareUser, which gets the text view to update
 * and the trimmed new name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.personalCenter.shared.ShareUserInfoActivity;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.view.shared.IShareUserInfoView;

/**
 * The details of one share (its id in the screen's intent): the other user's name as this user
 * calls them, and the devices shared.
 */
public abstract class ShareUserInfoPresenter extends BasePresenter {
    protected Context context;
    protected IShareUserInfoView view;
    protected long userId;

    public ShareUserInfoPresenter(Context context, IShareUserInfoView view) {
        this.context = context;
        this.view = view;
        // The context must be an Activity, since the share id is read from its intent.
        userId = ((Activity) context).getIntent().getLongExtra(ShareUserInfoActivity.EXTRA_SHARE_ID, 0L);
    }

    public abstract void getShareInfo();

    protected abstract void renameShareUser(TextView textView, String content);

    /**
     * Asks for a new name in place of the one the text view shows.
     */
    public void rename(final TextView textView) {
        final EditText input = new EditText(context);
        input.setId(R.id.et_share_rename);
        // The field starts with the name the text view shows now.
        input.setText(textView.getText());
        new AlertDialog.Builder(context).setTitle(R.string.share_rename).setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on confirm; the name is trimmed, so an all-blank entry reaches
                        // the subclass as empty text.
                        renameShareUser(textView, input.getText().toString().trim());
                    }
                }).show();
    }
}
