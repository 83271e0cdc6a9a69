/*
 * Declares the storage contract for pole mapping records: single-record writes that take a
 * GatiShaktiPoleMappingModel, a bulk clear, and a full read that returns every stored record as a
 * list.
 */
package com.eltevel.location.app.db.dao;

import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;

import java.util.List;

public interface GatiShaktiPoleMappingModelDao {

    void insertPoleMappingModel(GatiShaktiPoleMappingModel poleMappingModel);

    void deletePoleMappingModel(GatiShaktiPoleMappingModel poleMappingModel);

    void updatePoleMappingModel(GatiShaktiPoleMappingModel poleMappingModel);

    void deleteAllPoleMappingModel();

    List<GatiShaktiPoleMappingModel> getAllPoleMappingModel();
}
