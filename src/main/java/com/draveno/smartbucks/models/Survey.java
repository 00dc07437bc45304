package com.draveno.smartbucks.models;

import b.e.c.m.m;

/**
 * Name and link pair; with only the implicit no-arg constructor, both start null until set.
 */
public class Survey {

    @m("Name")
    public String surveyName;
    @m("Link")
    public String surveyLink;

    @m("Name")
    public String getSurveyName() {
        return surveyName;
    }

    @m("Name")
    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    @m("Link")
    public String getSurveyLink() {
        return surveyLink;
    }

    @m("Link")
    public void setSurveyLink(String surveyLink) {
        this.surveyLink = surveyLink;
    }
}
