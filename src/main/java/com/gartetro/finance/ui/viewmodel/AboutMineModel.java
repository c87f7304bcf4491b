/*
 * Adds nothing to ToolbarViewModel beyond passing the application and FinanceRepository on, so its
 * behaviour comes from the base class.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.FinanceRepository;

public class AboutMineModel extends ToolbarViewModel<FinanceRepository> {
    public AboutMineModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }
}
