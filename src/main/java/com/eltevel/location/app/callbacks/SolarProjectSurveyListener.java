package com.eltevel.location.app.callbacks;

import com.eltevel.location.app.dto.EhvSubstation;
import com.eltevel.location.app.dto.EltevelSubstation;

/**
 * Button callbacks for the solar project survey screens. The ELTEVEL substation survey runs through
 * four part "Next" callbacks, each handing over a EltevelSubstation, and its feeder survey ends
 * with a submit callback.
 */
public interface SolarProjectSurveyListener {

	public void onEltevelSubstationSurveyButtonClick();
	
	public void onEltevelFeederSurveyButtonClick();
	
	public void onEhvSubstationSurveyButtonClick();
	
	public void onEhvFeederSurveyButtonClick();
	
	public void onEltevelSubstationSurveyPart1NextButtonClick(final EltevelSubstation eltevelSubstation);
	
	public void onEltevelSubstationSurveyPart2NextButtonClick(final EltevelSubstation eltevelSubstation);
	
	public void onEltevelSubstationSurveyPart3NextButtonClick(final EltevelSubstation eltevelSubstation);
	
	public void onEltevelSubstationSurveyPart4NextButtonClick(final EltevelSubstation eltevelSubstation);
	
	public void onEltevelFeederSurveySubmitButtonClick(final EltevelSubstation eltevelSubstation);
	
	public void onEhvSubstationNextButtonClick(final EhvSubstation ehvSubstation);
	
	public void onEhvFeederNextButtonClick(final EhvSubstation ehvSubstation);
	
}
