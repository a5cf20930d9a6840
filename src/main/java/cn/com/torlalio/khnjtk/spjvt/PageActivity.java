/*
 * Activity that hosts a Page object and forwards lifecycle, menu and back-key events to it.
 * onCreate starts the host service, prepares an environment, builds the page, attaches it, sets
 * windowed mode and orientation, and then calls the page's create. Every later callback uses the
 * page field set there, so none may run before onCreate.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

public abstract class PageActivity extends Activity {
    Page page;

    private Page createPage(String id) {
        return PageFactory.create();
    }

    @Override
    public void onBackPressed() {
        // The page handles the back key first; only when it returns false does the activity
        // finish.
        if (!this.page.onBackPressed()) {
            finish();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return this.page.onItemSelected(item.getItemId());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainApplication.instance().startHostService(this);
        MainApplication.instance().apkControlEnv.prepare();
        this.page = createPage(getIntent().getStringExtra("page"));
        // The page is attached before isLandscape and create are called on it.
        this.page.attach(this);
        setFullScreen(false);
        if (this.page.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        this.page.create();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean created = super.onCreateOptionsMenu(menu);
        int menuRes = this.page.getMenuRes();
        if (menuRes != 0) {
            getMenuInflater().inflate(menuRes, menu);
        }
        // Returns true, so a menu is shown, when the superclass asked for one or the page's
        // resource added at least one item.
        return created || menu.size() > 0;
    }

    @Override
    protected void onDestroy() {
        // Only the root activity of its task runs the exit handler, so closing a page stacked
        // above it does not.
        if (isTaskRoot()) {
            ExitHandler.onExit(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ((MainApplication) getApplication()).clearCaches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return this.page.onItemSelected(item.getItemId());
    }

    @Override
    protected void onPause() {
        this.page.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.page.onResume();
    }

    protected void setFullScreen(boolean fullScreen) {
        Window window = getWindow();
        // The flags change only when the current fullscreen state differs from the requested one,
        // and the mask limits the change to that single flag.
        if (((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) != fullScreen) {
            window.setFlags(fullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
