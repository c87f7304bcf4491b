/*
 * Shows an update dialog pinned to the bottom of the screen that fetches the latest app version,
 * displays its number and description, then downloads the APK from the returned link on a worker
 * thread and hands the file to the system installer. The worker thread never touches views; it
 * posts progress, completion and error messages to the handler, which updates the progress bar and
 * text or dismisses the dialog and starts installation. setupViews resolves updateApi before
 * requestVersionInfo uses it. Back key releases are consumed so the dialog stays up while
 * updating.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.entity.AppVersionUpDateRequest;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.download.DownLoadStateBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateDialog extends BaseDialogFragment<DownloadDialogBinding> {
    /**
     * Checked after each chunk is written; once true, the loop ends through its while condition,
     * so no MSG_DOWNLOAD_DONE is posted.
     */
    public boolean cancelled = false; // 是否取消下载
    /**
     * Percentage from 0 to 100, recomputed by the handler on each progress message.
     */
    public int progress; // 下载进度
    public static final int MSG_PROGRESS = 0x01; // 更新进度的标识
    public static final int MSG_DOWNLOAD_DONE = 0x02; // 下载完成的标识
    public String downloadUrl; // 下载链接
    // 没有网络
    public static final int MSG_NETWORK_ERROR = 0x03;
    public File downloadDir = null; // 下载目录
    public File apkFile = null; // 下载的 APK 文件
    public AppApiService updateApi;

    /**
     * 下载新版本的 APK（子线程中进行网络连接）
     */
    public void startDownload(final String url) {
        // Network and file IO run on a new thread; results reach the UI only through handler
        // messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    URL mUrl = new URL(url);
                    conn = (HttpURLConnection) mUrl.openConnection();
                    conn.connect();
                    // Can be -1 when the server sends no length; the handler then skips progress
                    // updates because total is not positive.
                    int length = conn.getContentLength();
                    inputStream = conn.getInputStream();
                    // 获取下载目录和 APK 文件
                    downloadDir = PathUtils.getCacheDownloadDir(getContext());
                    apkFile = PathUtils.getApkFileInDir(getContext());
                    if (downloadDir == null || !downloadDir.exists()) {
                        downloadDir.mkdirs();
                    }
                    if (apkFile == null || !apkFile.exists()) {
                        apkFile.createNewFile();
                    }
                    // 创建文件
                    fos = new FileOutputStream(apkFile);
                    int count = 0; // 下载的长度
                    byte[] buffer = new byte[1024];
                    int numRead = 0;
                    do {
                        numRead = inputStream.read(buffer);
                        // read returns -1 at end of stream, so Math.max keeps the running byte
                        // count from dropping.
                        count += Math.max(numRead, 0);
                        //更新进度
                        handler.obtainMessage(MSG_PROGRESS, new DownLoadStateBean(length, count)).sendToTarget();
                        if (numRead <= 0) {
                            // 通知 handler 下载完成
                            handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                            break;
                        }
                        fos.write(buffer, 0, numRead);
                    } while (!cancelled);// 取消后停止下载
                    fos.close();
                    inputStream.close();
                } catch (Exception e) {
                    // 下载出现异常
                    handler.sendEmptyMessage(MSG_NETWORK_ERROR);
                    e.printStackTrace();
                } finally {
                    // Closes whatever was opened even when an exception skipped the explicit
                    // closes, then drops the connection.
                    CloseUtils.closeIOQuietly(fos, inputStream);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    public final void requestVersionInfo() {
        updateApi.getAppVersionUpdate(Md5Encoder.encode(""))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<BaseResponse<AppVersionUpDateRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersionUpDateRequest> result) {
                        // On a failed response or missing data nothing is shown and no download
                        // starts.
                        if (result.isOk() && result.getData() != null) {
                            AppVersionUpDateRequest update = result.getData();
                            binding.tvVersion.setText("V" + update.getIteratedVersionNo());
                            binding.tvDescription.setText(update.getDescription());
                            // The download starts 500 ms later through the handler, after the
                            // version text has been set.
                            handler.postDelayed(() -> startDownload(update.getDownloadLink()), 500);
                        }
                    }
                });
    }

    /**
     * Runs on the looper of the thread that created the dialog, so view updates happen there
     * rather than on the download thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 更新进度
                case MSG_PROGRESS:
                    DownLoadStateBean state = (DownLoadStateBean) msg.obj;
                    if (state.getTotal() <= 0) {
                        break;
                    }
                    // Float division avoids integer truncation; for example 512 of 2048 bytes
                    // gives 0.25 * 100 = 25.
                    progress = (int) (((float) state.getBytesLoaded() / state.getTotal()) * 100);
                    binding.progressBar.setProgress(progress);
                    binding.tvProgress.setText("正在下载  " + progress + "%");
                    break;
                // 下载结束
                case MSG_DOWNLOAD_DONE:
                    dismiss();
                    // apkFile was set by the download thread before it posted this message.
                    installApk(getContext(), apkFile.getAbsolutePath());
                    break;
                case MSG_NETWORK_ERROR:
                    ToastUtils.showLong("网络断开，请稍候再试");
                    break;
            }
        }
    };

    public final void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(Uri.parse(apkPath).getPath());
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A FileProvider content URI lets the installer read the file; the authority must match a
        // provider declared in the manifest.
        Uri apkUri = FileProvider.getUriForFile(context, "dj.dajitaojin.com.fileprovider", file);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.download_dialog;
    }

    @Override
    public void setupViews() {
        updateApi = ServiceLocator.getInstance().get(AppApiService.class);
        setDialogCancelable(false);
        requestVersionInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.contentLayout.setFocusableInTouchMode(true);
        binding.contentLayout.requestFocus();
        // 拦截返回键抬起事件
        binding.contentLayout.setOnKeyListener((v, keyCode, event) -> {
            // Only the release of Back is consumed; every other key event returns false and passes
            // through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.BOTTOM);
    }
}
