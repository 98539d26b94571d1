/*
 * Screen for creating or editing a scene. All state lives in SceneEditPresenter; the activity only
 * forwards input and redraws what it is told. The presenter fills the screen through setSceneName,
 * updateTasks, updateConditions and, when editing, showDeleteMenu. Save and back both pass the
 * current name text, and results of screens the presenter opens come back unchanged through
 * onActivityResult. Task and condition rows are rebuilt from scratch on every update.
 */
package com.syteno.stencil.activity.scene;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.view.scene.ISceneEditView;

import java.util.List;

import unnamed.SceneEditPresenter;

/**
 * Creates a scene, or edits the one in "scene_data": its name, its actions (tap one to change
 * it, long press to drop it) and its one optional condition.
 */
public class SceneEditActivity extends BaseActivity implements ISceneEditView {
    private SceneEditPresenter mPresenter;
    private EditText mName;
    private ViewGroup mTasks;
    private ViewGroup mConditions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_edit);
        setTitle(getString(R.string.scene_create));
        setDisplayHomeAsUpEnabled();
        // Every menu item other than action_save is handled as delete, so any new item needs a
        // branch of its own.
        setMenu(R.menu.scene_edit, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_save) {
                    mPresenter.save(mName.getText().toString());
                } else {
                    mPresenter.delete();
                }
                return true;
            }
        });
        mName = (EditText) findViewById(R.id.et_scene_name);
        mTasks = (ViewGroup) findViewById(R.id.ll_scene_tasks);
        mConditions = (ViewGroup) findViewById(R.id.ll_scene_conditions);
        findViewById(R.id.tv_add_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addTask();
            }
        });
        findViewById(R.id.tv_add_condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addCondition();
            }
        });
        // Created last. The click listeners above read mPresenter only when clicked, by which
        // point it is set, and all views exist before the presenter can fill them.
        mPresenter = new SceneEditPresenter(this, this);
    }

    @Override
    protected String getPageName() {
        return "SceneEditActivity";
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back does not close the screen here. The
        // presenter receives the name and decides what happens.
        mPresenter.back(mName.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded; the presenter sorts them.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void setSceneName(String name) {
        mName.setText(name);
    }

    @Override
    public void showDeleteMenu() {
        // This is the only place the delete item is made visible, and it switches the title from
        // create to edit.
        setTitle(getString(R.string.scene_edit));
        mToolBar.getMenu().findItem(R.id.action_delete).setVisible(true);
    }

    /**
     * Inflates with attachToRoot false so the row can be added explicitly, then returns it so the
     * caller can attach listeners.
     */
    private View addRow(ViewGroup parent, String title, String subtitle) {
        View row = getLayoutInflater().inflate(R.layout.item_scene_row, parent, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_subtitle)).setText(subtitle);
        parent.addView(row);
        return row;
    }

    @Override
    public void updateTasks(List<SceneDeviceTaskWapperBean> tasks) {
        // Clearing first keeps rows from an earlier update from staying alongside the new ones.
        mTasks.removeAllViews();
        for (final SceneDeviceTaskWapperBean task : tasks) {
            SceneDeviceTaskBean bean = task.getDeviceTaskBean();
            // The status is appended in brackets only when it is non-null. For example, subtitle
            // "On" with status "50%" shows "On (50%)", and a null status shows just "On".
            View row = addRow(mTasks, bean.getTitle(), bean.getStatus() == null ? bean.getSubTitle()
                    : bean.getSubTitle() + " (" + bean.getStatus() + ")");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own final task, so a tap edits the right one.
                    mPresenter.editTask(task);
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mPresenter.removeTask(task);
                    return true;
                }
            });
        }
    }

    @Override
    public void updateConditions(List<SceneDeviceConditionWapperBean> conditions) {
        mConditions.removeAllViews();
        for (final SceneDeviceConditionWapperBean condition : conditions) {
            ConditionReqBean bean = condition.getConditionReqBean();
            View row = addRow(mConditions, bean.getEntityName(), bean.getExprDisplay());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a condition row runs the same addCondition as the add link. A long
                    // press removes that one condition.
                    mPresenter.addCondition();
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mPresenter.removeCondition(condition);
                    return true;
                }
            });
        }
    }
}
