/*
 * Lets the user pick an avatar from a grid and sends the choice back to the caller. It reads the
 * current head image id and URL from the launching intent, asks the view model to load the
 * avatars, and preselects the current one when the id is nonzero. Each time the adapter is
 * published, the RecyclerView gets a four-column grid whose span lookup lets some items fill a
 * whole row. The confirm button returns the selected id as a string and the URL with result code
 * 100.
 */
package com.gartetro.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.AvatarSelectModel;

import unnamed.ActivityAvatarSelectListBinding;
import unnamed.BR;
import unnamed.ViewModelFactory;

/***
 *头像选择Activity
 */
public class AvatarSelectActivity extends BaseActivity<ActivityAvatarSelectListBinding, AvatarSelectModel> {
    /**
     * Sent with setResult on confirm instead of the platform's RESULT_OK (-1), so a caller has to
     * compare against 100.
     */
    public static final int resultCode = 100;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_avatar_select_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("头像选择");
        //获取从上个页面传递过来的值
        Intent intent = getIntent();
        // A missing extra yields 0, which the check below reads as "no current avatar".
        Integer originalHead = intent.getIntExtra("head_image_id", 0);
        String originalUrl = intent.getStringExtra("image_url");

        //获取头像集合，用于数据展示
        viewModel.loadAvatars(originalHead);

        //设置默认选中的id和网址
        if (originalHead != 0) {
            viewModel.selectedId.setValue(originalHead);
            viewModel.selectedImageUrl.setValue(originalUrl);
        }

        //设置网格
        viewModel.adapterLiveData.observe(this, adapter -> {
            binding.recyclerView.setAdapter(adapter);
            // The column count of 4 must match the span of 4 that AvatarSpanSizeLookup gives
            // full-width items, or those items no longer fill exactly one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(AvatarSelectActivity.this, 4);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new AvatarSpanSizeLookup(AvatarSelectActivity.this, adapter));
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only returns a result when the adapter holds at least one item;
                // otherwise the tap does nothing.
                if (viewModel.adapterLiveData.getValue().getItems().size() > 0) {
                    //返回选中的头像ID和网址
                    Intent intent1 = new Intent();
                    // The id goes back as a String, so the receiver must read it with
                    // getStringExtra and parse it if it needs a number.
                    intent1.putExtra("id", viewModel.selectedId.getValue().toString());
                    intent1.putExtra("imageUrl", viewModel.selectedImageUrl.getValue());
                    setResult(resultCode, intent1);
                    finish();
                }
            }
        });
    }

    @Override
    public AvatarSelectModel initViewModel() {
        //使用自定义的ViewModelFactory来创建AvatarSelectModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AvatarSelectModel.class);
    }
}
