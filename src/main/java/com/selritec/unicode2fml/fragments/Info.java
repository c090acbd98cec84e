/*
 * Shows where fonts are downloaded and PNGs exported, the installed version name, and four buttons
 * that open fixed web pages or start an email to a fixed address. All of it is set up once in
 * onCreateView, in this order: toolbar, paths, version, then button listeners. The back button
 * pops the fragment back stack.
 */
package com.selritec.unicode2fml.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selritec.unicode2fml.databinding.FragmentInfoBinding;
import com.selritec.unicode2fml.helpers.App;

import org.jetbrains.annotations.NotNull;

public class Info extends Fragment {

    private FragmentInfoBinding binding;
    Context mContext;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(getLayoutInflater());
        setToolbar();
        setView();
        setVersion();
        handleEvents();
        return binding.getRoot();
    }

    void setToolbar(){
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Info");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        });
    }

    void setView(){
        // The strings are HTML, so Html.fromHtml renders the line break and shows each path in
        // italics.
        String font = "Font download location :" + "<br>" + "<i>"+ App.pathToFont +"</i>";
        String png = "PNG export location :" + "<br>" + "<i>"+ App.pathToExport+"</i>";
        binding.txtFontLocation.setText(Html.fromHtml(font));
        binding.txtExportLocation.setText(Html.fromHtml(png));
    }

    void setVersion(){
        // A NameNotFoundException is swallowed, leaving the version view with whatever text the
        // layout gave it.
        try {
            // The version name comes from the package manager for this app's own package, with no
            // extra flags.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            binding.version.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    void handleEvents(){

        binding.btnfb.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://social.example/profile");
            // ACTION_VIEW with a web address lets the system pick an app that can show it.
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        });

        binding.btnlinkd.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://network.example/in/profile");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        });

        binding.btnmail.setOnClickListener(view -> {
            // ACTION_SENDTO with mailto data limits the choice to email apps, and the subject is
            // filled in beforehand.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Unicode2FML Feedback");
            // If no app can handle the email, the exception is caught and the tap does nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {

            }
        });

        binding.privacyPolicy.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://policy.example/privacypolicy/unicode2fml.html");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        });
    }
}
