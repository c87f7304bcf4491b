/*
 * Extends BaseViewModel with FinanceRepository and adds no state or methods, unlike the
 * Toolbar-based models beside it.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.BaseViewModel;

import unnamed.FinanceRepository;

public class MineViewModel extends BaseViewModel<FinanceRepository> {

    public MineViewModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }
}
