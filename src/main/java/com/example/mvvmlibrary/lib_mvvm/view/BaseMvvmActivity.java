/*
 * Base screen that wires data binding and a ViewModel, then hands control to subclass hooks in a
 * fixed order. onCreate gives any intent extras to getBundleExtras before the layout exists, then
 * sets getLayoutRes as bound content. It gets the ViewModel from a ViewModelProvider, using
 * onBindViewModelFactory or the default factory when that returns null. initView, initData and
 * dataObserver then run in that order, with mBinding and mViewModel already set. onDestroy unbinds
 * the binding.
 */
package com.example.mvvmlibrary.lib_mvvm.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.example.mvvmlibrary.lib_mvvm.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends ComponentActivity {

    protected V mBinding;
    protected VM mViewModel;
    protected Context mContext;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // Reads the second type argument of the direct superclass, so the concrete screen must
        // extend BaseMvvmActivity itself with real types; an intermediate generic class or a raw
        // extends makes a cast here fail.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        ViewModelProvider.Factory factory = onBindViewModelFactory();
        mViewModel = new ViewModelProvider(this, factory != null ? factory : getDefaultViewModelProviderFactory()).get(cls);
        initView();
        initData();
        dataObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    protected abstract void getBundleExtras(Bundle extras);

    public abstract int getLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void dataObserver();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();
}
