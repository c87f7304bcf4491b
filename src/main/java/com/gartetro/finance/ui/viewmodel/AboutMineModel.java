package com.gartetro.finance.ui.viewmodel;

import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.FinanceRepository;
import unnamed.NonNull;

/**
 * Declares no state or requests; all behaviour comes from ToolbarViewModel.
 */
public class AboutMineModel extends ToolbarViewModel<FinanceRepository> {
    public AboutMineModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }
}
