/*
 * Runs the settings screen: a push toggle, an auto-update toggle, the version label, image-cache
 * cleaning and sign-out. initViews builds a SettingsPresenter with this activity and asks it for
 * the current settings and the version. The SettingView setters copy the values they are given
 * into the widgets. click maps each bound tap to the presenter: it turns the toggles' new states
 * into enablePush, disablePush or setAutoUpdate calls, and it puts cache cleaning and logout
 * behind confirm dialogs.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.ScreenControl;
import com.zennovik.ysddy.presenter2.SettingsPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.SettingView;

public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.tgBtnAccessPush)
    ToggleButton tgBtnAccessPush;
    @BindView(R.id.tgBtnAutoUpdate)
    ToggleButton tgBtnAutoUpdate;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Typed as ScreenControl; this is the presenter instance created in initViews.
     */
    private ScreenControl presenter = null;

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("设置");

        presenter = new SettingsPresenter(this, this);
        presenter.showSettings();
        presenter.showVersion();
    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target view is supplied for this screen.
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({
            R.id.tgBtnAccessPush,
            R.id.tgBtnAutoUpdate,
            R.id.rlytCacheClean,
            R.id.BtnSignOut
    })
    public void click(View v) {
        // Each case reads the tapped view; the two toggle cases cast it to ToggleButton because
        // those ids are toggles.
        switch (v.getId()) {
            case R.id.tgBtnAccessPush:
                // When offline, the toggle flips back and the presenter is not called.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    ((ToggleButton) v).setChecked(!((ToggleButton) v).isChecked());
                    break;
                }
                // A checked toggle calls enablePush and an unchecked one calls disablePush.
                if (((ToggleButton) v).isChecked()) {
                    presenter.enablePush();
                } else {
                    presenter.disablePush();
                }
                break;
            case R.id.tgBtnAutoUpdate:
                // The new toggle state goes straight to setAutoUpdate, and a toast tells the user
                // which way it went.
                if (((ToggleButton) v).isChecked()) {
                    // isChecked already reads the flipped state, so this is the value the user
                    // just chose.
                    presenter.setAutoUpdate(true);
                    Toast.makeText(context, "接收更新提醒", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.setAutoUpdate(false);
                    Toast.makeText(context, "不再提醒更新", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rlytCacheClean:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否清理图片缓存？\n\n");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Glide clears its memory cache on the main thread and its disk cache off it.
                        Glide.get(context).clearMemory();
                        // A new thread is started for each confirm, and the toast below shows at
                        // once without waiting for the disk clear to finish.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(context).clearDiskCache();
                            }
                        }).start();
                        Toast.makeText(context, "清理图片缓存成功", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Nothing is cleared unless the user confirms.
                builder.create().show();
                break;

            case R.id.BtnSignOut:
                // The confirm dialog appears only when isLoggedIn() is true; otherwise only the
                // "not logged in" toast is shown.
                if (presenter.isLoggedIn()) {
                    // Named builders because all cases of a switch share one scope, and builder is
                    // already declared in the cache case.
                    AlertDialog.Builder builders = new AlertDialog.Builder(this);
                    builders.setMessage("是否退出当前用户？\n\n");
                    builders.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // logout runs before the dialog closes. The toast follows without
                            // checking the outcome, and no widget on this screen is changed.
                            presenter.logout();
                            dialog.dismiss();
                            Toast.makeText(context, "您已成功退出登录", Toast.LENGTH_SHORT).show();
                        }
                    });
                    builders.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builders.create().show();
                } else {
                    // When not logged in, no dialog opens and no presenter call is made beyond
                    // isLoggedIn.
                    Toast.makeText(context,"您还没有登录",Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    /**
     * These SettingView callbacks are left empty, so calls to them leave the screen unchanged.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNetworkChanged(NetworkState status) {

    }

    @Override
    public void showVersion(String versionName) {
        // Writes the given version text as is.
        tvVersion.setText(versionName);
    }

    @Override
    public void setAccessPushChecked(boolean checked) {
        // Changes the widget only. Like the auto-update setter, it does not go through click, so
        // no push call is made.
        tgBtnAccessPush.setChecked(checked);
    }

    @Override
    public void setAutoUpdateChecked(boolean checked) {
        // setChecked does not fire OnClick, so this update never reaches setAutoUpdate through
        // click().
        tgBtnAutoUpdate.setChecked(checked);
    }
}
