/*
 * Empty ViewModel that bounds BaseMvvmActivity's VM type; subclasses add their own state.
 */
package com.example.mvvmlibrary.lib_mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
