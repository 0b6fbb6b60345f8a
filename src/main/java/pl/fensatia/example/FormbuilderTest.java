package pl.fensatia.example;

import com.vaadin.testbench.ScreenshotOnFailureRule;
import com.vaadin.testbench.TestBenchTestCase;
import com.vaadin.testbench.elements.ButtonElement;
import com.vaadin.testbench.elements.LabelElement;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.openqa.selenium.firefox.FirefoxDriver;

// Test that makes use of the @Rule for taking screenshots when the test case fails.
public class FormbuilderTest extends TestBenchTestCase {
    @Before
    public void setUp() throws Exception {
        // @Before runs before every test, so each test gets its own Firefox session.
        setDriver(new FirefoxDriver());
    }

    // URL: change the port or host name if your server is running elsewhere
    private void openTestUrl() {
        getDriver().get("http://localhost:8080/FormBuilder");
    }

    // Enables the @Rule for taking screenshots at test failures
    @Rule
    public ScreenshotOnFailureRule screenshotOnFailureRule = new ScreenshotOnFailureRule(this, true);

    // This is our actual test case
    @Test
    public void testClickButton() throws Exception {
        // Open the URL in Firefox
        openTestUrl();
        // No label should exist before the first click.
        Assert.assertFalse($(LabelElement.class).exists());

        // first() fails the test if no button has this caption.
        ButtonElement clickMeButton = $(ButtonElement.class).caption("Click Me").first();
        clickMeButton.click();
        // Each click is expected to add exactly one label with the same text.
        Assert.assertEquals(1, $(LabelElement.class).all().size());
        Assert.assertEquals("Thank you for clicking",
                $(LabelElement.class).first()
                        .getText());

        clickMeButton.click();
        List<LabelElement> allLabels = $(LabelElement.class).all();
        Assert.assertEquals(2, allLabels.size());
        // Index 1 is the label added by the second click.
        LabelElement lastLabel = allLabels.get(1);
        Assert.assertEquals("Thank you for clicking", lastLabel.getText());

    }

}
