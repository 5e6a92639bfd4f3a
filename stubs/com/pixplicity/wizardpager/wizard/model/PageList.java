// Stand-in for the WizardPager library (not served): the ordered pages of a wizard.
package com.pixplicity.wizardpager.wizard.model;

import java.util.ArrayList;

public class PageList extends ArrayList<Page> {
}
