package com.google.android.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdenia.dtos.entity.App;
import com.evdenia.hindidailywishes.R;

/**
 * Built once by AppContainer with the application context; anything that needs an Activity takes
 * it as an argument.
 */
public class AppUtils {
    private final Context context;
    private final FragmentNavigator fragmentNavigator = new FragmentNavigator();

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows screens in the container that the landing activity registered.
     */
    public static class FragmentNavigator {
        /**
         * Null until setFragmentContainer runs; showFragment() before then throws
         * NullPointerException.
         */
        private FragmentManager fragmentManager;
        private int containerId;

        /**
         * A screen opened from another one (Router.BUNDLE_KEY_SUB_SCREEN) goes on the back stack,
         * so going back returns to the screen it was opened from.
         */
        public void showFragment(Fragment fragment) {
            // replace keeps one screen in the container at a time.
            FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
            if (fragment.getArguments() != null && fragment.getArguments().getBoolean(Router.BUNDLE_KEY_SUB_SCREEN))
                transaction.addToBackStack(null);
            // commit() runs later, not at once, and throws IllegalStateException once the
            // activity's state is saved.
            transaction.commit();
        }
    }

    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    /**
     * A later call replaces the manager, so screens go to the last activity that registered.
     */
    public void setFragmentContainer(FragmentManager fragmentManager, int containerId) {
        fragmentNavigator.fragmentManager = fragmentManager;
        fragmentNavigator.containerId = containerId;
    }

    /**
     * The categories of an app are its tags.
     */
    public boolean hasCategory(App app, String category) {
        // A null app or null tags gives false rather than throwing.
        return app != null && app.getTags() != null && app.getTags().contains(category);
    }

    /**
     * Asks before leaving; only a yes finishes the activity.
     */
    public void requestExit(Activity activity) {
        // The no button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_prompt)
                .setPositiveButton(R.string.yes, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Shares the app's store link as text, through the system chooser when asked to.
     */
    public void shareApp(Activity activity, boolean withChooser) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser is given no title, null.
        activity.startActivity(withChooser ? Intent.createChooser(intent, null) : intent);
    }

    public String getDeviceId() {
        // Settings.Secure.getString returns null when the value is not set.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
