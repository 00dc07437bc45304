/*
 * Holds a survey's name and link, stored in Firebase under the keys Name and Link through
 * @PropertyName on each field and accessor. Neither value is checked, so the link is kept exactly
 * as stored.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class Survey {

    @PropertyName("Name")
    public String surveyName;
    @PropertyName("Link")
    public String surveyLink;

    @PropertyName("Name")
    public String getSurveyName() {
        return surveyName;
    }

    @PropertyName("Name")
    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    @PropertyName("Link")
    public String getSurveyLink() {
        return surveyLink;
    }

    @PropertyName("Link")
    public void setSurveyLink(String surveyLink) {
        this.surveyLink = surveyLink;
    }
}
