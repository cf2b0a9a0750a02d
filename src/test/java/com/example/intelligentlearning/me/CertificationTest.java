package com.example.intelligentlearning.me;

import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.ui.activity.IDCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.login("13800000003");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void realNameWithoutPhotosIsRefused() {
        IDCarActivity form = Robolectric.buildActivity(IDCarActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("小红");
        ((EditText) form.findViewById(R.id.et_id_number)).setText("110101201001010022");
        ShadowToast.reset();
        form.findViewById(R.id.tv_binding).performClick();
        assertEquals("请上传身份证正面", waitFor(ShadowToast::getTextOfLatestToast));
    }
}
