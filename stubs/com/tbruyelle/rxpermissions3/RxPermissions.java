/*
 * Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which no registry
 * serves here: only the members this app calls. It asks Android for runtime permissions through
 * the fragment and reports the answer as an RxJava 3 Observable.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RxPermissions {

    private final Fragment fragment;
    private final ActivityResultLauncher<String[]> launcher;
    private PublishSubject<Boolean> pending;

    /** Must be called before the fragment is started, as its result launcher is registered here. */
    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    /** Emits once: true when every permission is granted, asking for those not granted yet. */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
            return Observable.just(true);
        pending = PublishSubject.create();
        launcher.launch(missing.toArray(new String[0]));
        return pending;
    }

    private void onResult(Map<String, Boolean> result) {
        if (pending == null)
            return;
        PublishSubject<Boolean> subject = pending;
        pending = null;
        subject.onNext(!result.isEmpty() && !result.containsValue(false));
        subject.onComplete();
    }
}
