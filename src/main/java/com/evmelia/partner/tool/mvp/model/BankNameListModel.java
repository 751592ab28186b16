/*
 * Provides two paged lookups: a keyword search of banks through WalletApi, and a bank's branches
 * through PartnerService. Both return the service Observable directly, leaving subscription and
 * error handling to the caller.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.WalletApi;
import api.PartnerService;
import app.mvp.contract.BankTransferApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class BankNameListModel extends BaseModel  implements BankTransferApi {
    Gson gson;
    Application application;

    public BankNameListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchBankTransfer(String keyword, int page, int size) {

        // keyword, page and size go straight to searchBankList; the paging values are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).searchBankList(keyword, page, size);
    }

    @Override
    public Observable<BaseJson> submitBankTransfer(String bankName, int bankId, int page) {
        // Branches are requested by bank name and bankId together, and the third argument is sent
        // as the page.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getBankBranch(bankName, bankId, page);
    }
}
