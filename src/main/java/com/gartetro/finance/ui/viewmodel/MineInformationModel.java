/*
 * Only forwards its constructor arguments to ToolbarViewModel and declares no fields or methods of
 * its own beyond the constructor.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.FinanceRepository;

public class MineInformationModel extends ToolbarViewModel<FinanceRepository> {
    public MineInformationModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }
}
