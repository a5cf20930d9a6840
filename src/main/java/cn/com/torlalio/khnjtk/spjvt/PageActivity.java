package cn.com.torlalio.khnjtk.spjvt;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

public abstract class PageActivity extends Activity {
    Page page;

    private Page createPage(String id) {
        return PageFactory.create();
    }

    @Override
    public void onBackPressed() {
        if (!this.page.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Page page = this.page;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return this.page.onItemSelected(item.getItemId());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainApplication.instance().startService0(this);
        MainApplication.instance().apkControlEnv.prepare();
        this.page = createPage(getIntent().getStringExtra("page"));
        this.page.attach(this);
        Page page = this.page;
        setFullScreen(false);
        if (this.page.isLandscape()) {
            setRequestedOrientation(0);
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
        return created || menu.size() > 0;
    }

    @Override
    protected void onDestroy() {
        Page page = this.page;
        if (isTaskRoot()) {
            ExitHandler.onExit(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Page page = this.page;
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

    @Override
    protected void onStart() {
        super.onStart();
        Page page = this.page;
    }

    @Override
    protected void onStop() {
        Page page = this.page;
        super.onStop();
    }

    protected void setFullScreen(boolean fullScreen) {
        boolean z = true;
        Window window = getWindow();
        if ((window.getAttributes().flags & 1024) == 0) {
            z = false;
        }
        if (z != fullScreen) {
            int i;
            if (fullScreen) {
                i = 1024;
            } else {
                i = 0;
            }
            window.setFlags(i, 1024);
        }
    }

}
