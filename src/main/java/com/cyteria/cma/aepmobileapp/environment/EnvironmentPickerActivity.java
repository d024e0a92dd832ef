/*
 * Builds the environment override form: one EditText per key of presenter.getDefaults(), in that
 * map's order, each showing the value currently in effect with the key as its hint. Save reads
 * every field back into a map and hands it to the presenter. Reset asks the presenter to drop all
 * overrides. Both end in the presenter restarting the app, so this screen never saves without
 * leaving.
 */
package com.cyteria.cma.aepmobileapp.environment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The environment picker screen: one field per server override, filled with the value in use.
 */
public class EnvironmentPickerActivity extends BaseActivity2 {

    @Inject
    EnvironmentPresenter presenter;

    /**
     * Keyed by override name. It is a LinkedHashMap so readFields returns the values in the same
     * order the fields were added to the container.
     */
    private final Map<String, EditText> fields = new LinkedHashMap<>();

    @Override
    public void setUp(Bundle savedInstanceState, BaseActivity activity) {
        // The presenter is injected before the view is built from it.
        CommonUtils.getAppComponent(activity).inject(this);
        super.setUp(savedInstanceState, activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        qtn.setContentView(R.layout.activity_environment_picker);
        LinearLayout container = qtn.findViewById(R.id.environment_fields);
        for (String key : presenter.getDefaults().keySet()) {
            EditText field = new EditText(qtn);
            field.setHint(key);
            field.setText(presenter.getValue(key));
            container.addView(field);
            fields.put(key, field);
        }
        // Every field is sent, blank ones included. The presenter treats a blank value as removing
        // that override, so clearing a field brings back the build default for that key.
        qtn.findViewById(R.id.environment_save).setOnClickListener(view -> presenter.save(readFields(), qtn));
        qtn.findViewById(R.id.environment_reset).setOnClickListener(view -> presenter.reset(qtn));
    }

    private Map<String, String> readFields() {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> entry : fields.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getText().toString());
        }
        return values;
    }

    @Override
    public SecurityContext getSecurityContext() {
        return new AlwaysSecureContext();
    }
}
