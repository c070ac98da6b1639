/*
 * Counts, over the analyzed frames it receives on the default EventBus, how often each of twelve
 * tracked frame checks failed, then turns those counts into a ranked list of JSON failure-reason
 * strings. The constructor fills the tracked list, seeds the counts through reset and registers,
 * so onEvent starts getting analyzer results at once; unregister stops that delivery. onEvent
 * raises frameCount and the per-check counts through increment and add, while getFailureReasons
 * reads them, orders them with sortByValueDesc and filters them with percent. Calling reset
 * between attempts zeroes the counts and all three counters.
 */
package app.ui;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.params.DocType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FailureReasonCollector {
    /**
     * JSON key whose value is the failing check in each reason string.
     */
    public static final String KEY_FAILURE_TYPE = "FAILURE_TYPE";
    private static final int MIN_FAILURE_COUNT = 2;
    /**
     * JSON key whose value is that check's share of all counted failures, as a whole percent.
     */
    public static final String KEY_FAILURE_PERCENT = "FAILURE_PERCENT";
    /**
     * A check is reported only if its count reaches this share both of all counted failures and of
     * all frames.
     */
    private static final int MIN_FAILURE_PERCENT = 26;

    /**
     * Tracked checks in fixed order; this order seeds failureCounts and is kept among equal
     * counts, because the stable sort in sortByValueDesc keeps input order.
     */
    private ArrayList<MiSnapAnalyzerResult.FrameChecks> checks;
    /**
     * Failure count per tracked check; increment and add change only keys that reset put here.
     */
    private HashMap<MiSnapAnalyzerResult.FrameChecks, Integer> failureCounts;
    private DocType docType;

    /**
     * Counts bad-lighting frames whose corners were not found, so that only every second one adds
     * to a brightness count.
     */
    private int frontCounter = 0;
    /**
     * Counts bad-lighting frames with corners found but rotation or skew failing, again so that
     * only every second one counts.
     */
    private int rotationCounter = 0;
    /**
     * Frames seen since the last reset; the second denominator in getFailureReasons.
     */
    private int frameCount = 0;

    public FailureReasonCollector(DocType docType) {
        this.docType = docType;
        failureCounts = new HashMap<>();
        checks = new ArrayList<>();
        checks.add(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS);
        checks.add(MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS);
        checks.add(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND);
        checks.add(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST);
        checks.add(MiSnapAnalyzerResult.FrameChecks.SHARPNESS);
        checks.add(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL);
        checks.add(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING);
        checks.add(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE);
        checks.add(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE);
        checks.add(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE);
        checks.add(MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT);
        checks.add(MiSnapAnalyzerResult.FrameChecks.GLARE);
        // Must follow the adds above, because reset seeds a zero count for each entry already in
        // checks.
        reset();
        // Registering routes analyzer results posted to the default bus into onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Afterwards every tracked check maps to 0, so the containsKey tests in increment, add and
     * getFailureReasons hold for all of them.
     */
    public void reset() {
        frontCounter = 0;
        rotationCounter = 0;
        frameCount = 0;
        failureCounts.clear();
        for (MiSnapAnalyzerResult.FrameChecks frameCheck : this.checks) {
            failureCounts.put(frameCheck, 0);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sums all counts into a total, copies them in checks order, sorts them by count descending
     * and keeps each check whose percent of the total and percent of frameCount are both at least
     * 26. Example: 10 frames with GLARE 5, SHARPNESS 3 and LOW_CONTRAST 1 give a total of 9; GLARE
     * (55, 50) and SHARPNESS (33, 30) are reported with 55 and 33, and LOW_CONTRAST (11) is
     * dropped.
     */
    public ArrayList<String> getFailureReasons() {
        LinkedHashMap<MiSnapAnalyzerResult.FrameChecks, Integer> trackedFailureCounts = new LinkedHashMap<>();
        ArrayList<String> failureReasons = new ArrayList<>();
        int totalFailureCount = 0;

        for (MiSnapAnalyzerResult.FrameChecks frameCheck : checks) {
            if (failureCounts.containsKey(frameCheck)) {
                totalFailureCount += failureCounts.get(frameCheck);
            }
        }

        // Copying in checks order fixes the order of checks with equal counts after the sort.
        for (MiSnapAnalyzerResult.FrameChecks frameCheck : checks) {
            if (failureCounts.containsKey(frameCheck)) {
                trackedFailureCounts.put(frameCheck, failureCounts.get(frameCheck));
            }
        }
        Map<MiSnapAnalyzerResult.FrameChecks, Integer> sortedFailureCounts = sortByValueDesc(trackedFailureCounts);
        for (Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer> entry : sortedFailureCounts.entrySet()) {
            if (entry != null && percent(entry.getValue(), totalFailureCount) >= MIN_FAILURE_PERCENT) {
                if (percent(entry.getValue(), frameCount) >= MIN_FAILURE_PERCENT) {
                    // Add JSON entry
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(KEY_FAILURE_TYPE, entry.getKey());
                        jsonObject.put(KEY_FAILURE_PERCENT, percent(entry.getValue(), totalFailureCount));
                        // On a check front, a corner-confidence failure is preceded in the list by
                        // a wrong-document reason.
                        if (entry.getKey().equals(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE) &&
                            docType.isCheckFront()) {
                            failureReasons.add(wrongDocumentJson().toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    failureReasons.add(jsonObject.toString());
                }
            }
        }

        // Always report at least one failure
        if (failureReasons.size() == 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_FAILURE_TYPE, MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE);
                jsonObject.put(KEY_FAILURE_PERCENT, 100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            failureReasons.add(jsonObject.toString());

            if (docType.isCheckFront()) {
                failureReasons.add(wrongDocumentJson().toString());
            }
        }

        return failureReasons;
    }

    /**
     * Returns an empty object unless the document is a check front; both callers already test for
     * that first.
     */
    private JSONObject wrongDocumentJson() {
        JSONObject jsonObject = new JSONObject();

        if (docType.isCheckFront()) {
            try {
                jsonObject.put(KEY_FAILURE_TYPE, MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT);
                jsonObject.put(KEY_FAILURE_PERCENT, 100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * Truncates toward zero and returns 0 for a zero denominator; for example, 1 of 3 gives 33 and
     * 2 of 3 gives 66.
     */
    private int percent(int counter, int frameCount) {
        return frameCount == 0 ? 0 : (int) (((float) counter / frameCount) * 100);
    }

    /**
     * Compares o2 to o1 for descending counts; Collections.sort is stable, so equal counts keep
     * their input order, and the LinkedHashMap built from the sorted list keeps that order.
     */
    private LinkedHashMap<MiSnapAnalyzerResult.FrameChecks, Integer> sortByValueDesc(LinkedHashMap<MiSnapAnalyzerResult.FrameChecks, Integer> map) {
        List<Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer>>() {
            public int compare(Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer> o1, Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer> o2) {
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        LinkedHashMap<MiSnapAnalyzerResult.FrameChecks, Integer> result = new LinkedHashMap<>();
        for (Map.Entry<MiSnapAnalyzerResult.FrameChecks, Integer> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }

        return result;
    }

    /**
     * Runs once per analyzed frame; one frame can add to several checks, so the total of all
     * counts can exceed frameCount.
     */
    @Subscribe
    public void onEvent(MiSnapAnalyzerResult analysis) {
        frameCount++;

        if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.GLARE)) {
            increment(MiSnapAnalyzerResult.FrameChecks.GLARE);
        }

        if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND)) {
            increment(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND);
        }

        if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST)) {
            increment(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST);
        }

        // On a check back, 1 is always added. Otherwise 1 is added only when the background and
        // contrast checks both passed.
        if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT)) {
            int incrementBy = 0;
            if (docType.isCheckBack()) {
                incrementBy = 1;
            } else {
                if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND) &&
                    analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST)) {
                    incrementBy = 1;
                }
            }
            // An increment of 0 leaves the count unchanged; for example, a front frame failing
            // both wrong-document and low-contrast adds nothing here, and only the contrast
            // failure above is counted.
            add(MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT, incrementBy);
        }

        // Lighting is bad when either brightness check fails.
        boolean lightingBad = false;
        if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS)) {
            lightingBad = false;
        } else {
            lightingBad = true;
        }
        if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS)) {
            lightingBad = true;
        }

        if (lightingBad) {
            MiSnapAnalyzerResult.FrameChecks key;
            // If the minimum-brightness check failed, that check is charged even when the maximum
            // also failed; the maximum is charged only when the minimum passed.
            if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS)) {
                key = MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS;
            } else {
                key = MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS;
            }

            if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE)) {
                if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE) &&
                    analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE)) {
                    // Shallow angle
                } else {
                    // For the 1st, 2nd and 3rd such frames the counter becomes 1, 2 and 3, so only
                    // the 2nd adds to the brightness count.
                    rotationCounter++;
                    // Count only every second such frame
                    if (rotationCounter % 2 == 0) {
                        increment(key);
                    }
                }
                // Covers the shallow-angle frames that the branch above skipped, so each of them
                // adds 1 to the brightness count.
                if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE) &&
                    analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE)) {
                    increment(key);
                }
            } else {
                // Corners not detected
                frontCounter++;
                // The 2nd, 4th and 6th frames without corners add 1; frames taking other branches
                // leave this counter unchanged.
                if (frontCounter % 2 == 0) { // half the values
                    increment(key);
                }
            }
        }

        // Sharpness, padding, fill, skew and rotation are judged only when corners were found; a
        // frame without corners adds to none of them.
        if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE)) {
            if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.SHARPNESS)) {
                increment(MiSnapAnalyzerResult.FrameChecks.SHARPNESS);
            }
            // Padding and fill are counted only at a shallow angle; otherwise each of skew and
            // rotation is counted when its own check fails.
            if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE) &&
                analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE)) {
                // Shallow angle
                if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING)) {
                    increment(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING);
                }
                if (!analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL)) {
                    increment(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL);
                }
            } else {
                if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE)) {
                    // Good skew
                } else {
                    increment(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE);
                }
                if (analysis.checkPassed(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE)) {
                    // Good rotation
                } else {
                    increment(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE);
                }
                // Too far from preferred angle
            }
        }
    }

    /**
     * A check missing from failureCounts is skipped without notice.
     */
    private void increment(MiSnapAnalyzerResult.FrameChecks frameCheck) {
        if (failureCounts.containsKey(frameCheck)) {
            failureCounts.put(frameCheck, failureCounts.get(frameCheck) + 1);
        }
    }

    /**
     * Same as increment but adds amount, which may be 0.
     */
    private void add(MiSnapAnalyzerResult.FrameChecks frameCheck, int amount) {
        if (failureCounts.containsKey(frameCheck)) {
            failureCounts.put(frameCheck, failureCounts.get(frameCheck) + amount);
        }
    }
}
